#!/usr/bin/env bash
# Starts a queuemanager service: start_queuemanager.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
name=${1#--svc_name=}
run_svc queuemanager "${name:-queuemanager}" com.ibm.ccd.connectivity.common.QueueService
