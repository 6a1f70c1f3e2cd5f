#!/usr/bin/env bash
# Starts the admin service of this host, which starts the other services (bin/start.sh runs it).
. "$(dirname "$0")/../env.sh"
run_svc admin admin com.ibm.ccd.admin.common.Admin
