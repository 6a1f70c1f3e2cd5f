#!/usr/bin/env bash
# Starts the RMI registry on rmi_port; it loads the services' stub classes from CLASSPATH.
. "$(dirname "$0")/../env.sh"
run_bg rmi rmiregistry -J-DTOP="$TOP" "$(prop rmi_port)"
