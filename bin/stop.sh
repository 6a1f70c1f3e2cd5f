#!/usr/bin/env bash
# Stops what bin/start.sh started: the services through the admin service, then those of them still
# running, the database and the RMI registry.
cd "$(dirname "$0")/.."
. bin/go/env.sh
shopt -s nullglob
root_admin -cmd=stop_local
services() { for f in logs/*/*.pid; do n=$(basename "$f" .pid); [ "$n" = db ] || [ "$n" = rmi ] || echo "$n"; done; }
for _ in $(seq 30); do
  alive=
  for n in $(services); do kill -0 "$(cat "logs/$n/$n.pid")" 2>/dev/null && alive=yes; done
  [ -z "$alive" ] && break
  sleep 1
done
for n in $(services); do stop_pid "$n"; done
java $JAVA_OPTS org.h2.tools.Server -tcpShutdown "tcp://localhost:$DB_PORT" -tcpPassword "$(prop db_password)"
stop_pid db
stop_pid rmi
