#!/usr/bin/env bash
# Starts the Derby network server that the services share; the databases are in $TOP/db.
. "$(dirname "$0")/../env.sh"
run_bg db java $JAVA_OPTS -Dderby.system.home="$TOP/db" org.apache.derby.drda.NetworkServerControl \
  start -h localhost -p "$DB_PORT" -noSecurityManager
