#!/bin/sh
# build-src.sh BASEDIR OUT
# Copies src/main/java, minus the files listed in build/excluded.txt (one path relative to
# src/main/java per line; '#' starts a comment), and stubs/java into OUT, which both compilers read.
set -eu
B=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$B/src/main/java" && tar cf - .) | (cd "$OUT" && tar xf -)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$B/build/excluded.txt" | while IFS= read -r f; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
[ -d "$B/stubs/java" ] && (cd "$B/stubs/java" && tar cf - .) | (cd "$OUT" && tar xf -)
exit 0
