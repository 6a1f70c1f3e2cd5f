#!/usr/bin/env bash
# Builds the program and starts all of it on this machine: the RMI registry, the database, the admin
# service, then the other services and the application server through the admin service.
# Each part logs to logs/<name>/; bin/stop.sh stops them.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=runtime
. bin/go/env.sh
mkdir -p tmp ftp

bin/go/start/start_rmi.sh
wait_port "$(prop rmi_port)" "RMI registry"

new_db=$([ -d db/ccddb ] || echo yes)
bin/go/start/start_db.sh
wait_port "$DB_PORT" "Derby network server"
# ---- SCHEMA (first start only) ------------------------------------------------------------------
# Creates the tables from the schema of the database work. Replace this with that work's own tool
# when it has one, and load the initial data here too.
if [ -n "$new_db" ]; then
  java -Dij.database="$(prop db_url)" -Dij.user="$(prop db_userName)" -Dij.password="$(prop db_password)" \
    org.apache.derby.tools.ij src/main/resources/com/ibm/ccd/common/db/schema.sql >logs/db/schema.out 2>&1
fi
# --------------------------------------------------------------------------------------------------

bin/go/start/start_admin.sh
for i in $(seq 120); do
  grep -q "Service bound to" logs/admin/admin.out && break
  if [ "$i" = 120 ] || ! kill -0 "$(cat logs/admin/admin.pid)" 2>/dev/null; then
    echo "the admin service did not start: see logs/admin/" >&2; exit 1
  fi
  sleep 1
done
for svc in scheduler workflowengine queuemanager eventprocessor appsvr; do
  root_admin -cmd=start -host=localhost -svc=$svc -type=$svc
done
wait_port "$(prop appsvr_port)" "application server"
root_admin -cmd=rmi_status
