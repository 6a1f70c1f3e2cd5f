#!/usr/bin/env bash
# Starts the TCP server of the H2 database that the services share; the databases are in $TOP/db.
. "$(dirname "$0")/../env.sh"
run_bg db java $JAVA_OPTS org.h2.tools.Server -tcp -tcpPort "$DB_PORT" -tcpPassword "$(prop db_password)" -baseDir "$TOP/db" \
  -ifNotExists
