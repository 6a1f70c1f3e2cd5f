#!/usr/bin/env bash
# Starts a workflowengine service: start_workflowengine.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
name=${1#--svc_name=}
run_svc workflowengine "${name:-workflowengine}" com.ibm.ccd.workflow.common.WorkflowEngine
