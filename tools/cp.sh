#!/usr/bin/env bash
# Prints the main compile class path of the libraries alone (after `mvn generate-sources`): the AARs' jars, then the
# other jars. Used by tools/fixpoint.py and for checking sources by hand.
cd "$(dirname "$0")/.." && mvn -q -B dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null &&
{ ls target/aars/*/classes.jar target/aars/*/libs/*.jar 2>/dev/null; tr ':' '\n' < target/cp.txt | grep -v '\.aar$'; } | paste -sd:
