#!/usr/bin/env bash
# Starts a eventprocessor service: start_eventprocessor.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
name=${1#--svc_name=}
run_svc eventprocessor "${name:-eventprocessor}" com.ibm.ccd.common.event.EventProcessor
