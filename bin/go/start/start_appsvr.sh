#!/usr/bin/env bash
# Starts a appsvr service: start_appsvr.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
name=${1#--svc_name=}
run_svc appsvr "${name:-appsvr}" com.ibm.ccd.common.appsvr.current.admin.RemoteWebsphere
