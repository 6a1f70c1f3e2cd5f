#!/usr/bin/env bash
# Starts a scheduler service: start_scheduler.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
name=${1#--svc_name=}
run_svc scheduler "${name:-scheduler}" com.ibm.ccd.scheduler.common.Scheduler
