#!/usr/bin/env bash
# Starts the RMI registry on rmi_port; it loads the services' stub classes from CLASSPATH, whose
# initialization reads the settings, so it gets the same java options as the services.
. "$(dirname "$0")/../env.sh"
run_bg rmi rmiregistry $(printf -- '-J%s ' $JAVA_OPTS) -J-Djava.security.policy="$CCD_ETC_DIR/default/rmi.policy" \
  "$(prop rmi_port)"
