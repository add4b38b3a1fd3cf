#!/usr/bin/env bash
# Called by Maven (generate-sources). pom.xml holds the one exclusion list (maven-compiler-plugin <excludes>, paths
# relative to src/main/java). javac applies it itself; kotlinc has no excludes, so this mirrors every source that is
# not on the list (.kt to compile, .java for Kotlin to read) into target/kotlin-src as symlinks.
set -euo pipefail
base="$1"; build="$2"
src="$base/src/main/java"; out="$build/kotlin-src"
rm -rf "$out"; mkdir -p "$out"
sed -n 's#^ *<exclude>\(.*\)</exclude>.*#\1#p' "$base/pom.xml" | sort -u > "$build/excluded.txt"
(cd "$src" && find . \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) | comm -23 - "$build/excluded.txt" |
while read -r f; do
  mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"
done
