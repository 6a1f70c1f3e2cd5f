#!/usr/bin/env bash
# Kills a service at once: abort_svc.sh --svc_name=<name> (the admin service runs it).
. "$(dirname "$0")/../env.sh"
stop_pid "${1#--svc_name=}" -KILL
