#!/bin/sh
# Starts a batch JVM of the multi-JVM Monte Carlo: stela-batch.sh -jmx_client HOST:PORT
# The data root (this script's parent folder) is the working directory. JMXARGS (set by the
# client) enables the JMX agent, bound here to the loopback address only. The classpath is
# STELA_CLASSPATH, or the jars in <root>/lib.
ROOT=$(cd "$(dirname "$0")/.." && pwd)
cd "$ROOT" || exit 1
CP=${STELA_CLASSPATH:-"$ROOT/lib/*"}
exec java $JMXARGS -Dcom.sun.management.jmxremote.host=127.0.0.1 -cp "$CP" fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.StelaBatch "$@"
