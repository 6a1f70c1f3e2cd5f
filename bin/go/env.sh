# Sourced by the start and stop scripts: the program's folders, classpath and java options.
TOP="$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)"
CCD_ETC_DIR="$TOP/etc"
# built classes and dependency jars (bin/start.sh writes target/classpath.txt)
CLASSPATH="$TOP/target/classes:$(cat "$TOP/target/classpath.txt")"
# tmp_dir and ftp_root_dir are absolute paths, so they are given here instead of in common.properties
JAVA_OPTS="-DTOP=$TOP -DCCD_ETC_DIR=$CCD_ETC_DIR -Dtmp_dir=$TOP/tmp -Dftp_root_dir=$TOP/ftp/"
# the port of H2's TCP server, as in db_url
DB_PORT=9092
export TOP CCD_ETC_DIR CLASSPATH

# prop KEY: the value of KEY in etc/default/common.properties
prop() { sed -n "s/^$1=//p" "$CCD_ETC_DIR/default/common.properties" | tail -1; }

# run_bg NAME CMD...: runs CMD in the background, its output in logs/NAME/NAME.out, its id in logs/NAME/NAME.pid
run_bg() {
  local name=$1; shift
  mkdir -p "$TOP/logs/$name"
  nohup "$@" </dev/null >"$TOP/logs/$name/$name.out" 2>&1 &
  echo $! >"$TOP/logs/$name/$name.pid"
}

# run_svc TYPE NAME MAIN_CLASS: starts a service of the given type and name
run_svc() {
  run_bg "$2" java $JAVA_OPTS -Dsvc_type="$1" -Dsvc_name="$2" "$3"
}

# wait_port PORT WHAT: waits up to 120 s for a server on localhost:PORT
wait_port() {
  for _ in $(seq 240); do
    (exec 3<>"/dev/tcp/localhost/$1") 2>/dev/null && return 0
    sleep 0.5
  done
  echo "$2 did not come up on port $1" >&2; return 1
}

# stop_pid NAME: ends the process in logs/NAME/NAME.pid if it is still one of this program's
stop_pid() {
  local f="$TOP/logs/$1/$1.pid" pid
  [ -f "$f" ] || return 0
  pid=$(cat "$f")
  if tr '\0' ' ' 2>/dev/null <"/proc/$pid/cmdline" | grep -qF -- "$TOP"; then kill "${2:--TERM}" "$pid"; fi
  rm -f "$f"
}

# root_admin ARGS: the command line of the admin services (admin.common.RootAdmin)
root_admin() { java $JAVA_OPTS com.ibm.ccd.admin.common.RootAdmin "$@"; }
