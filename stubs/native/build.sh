#!/bin/sh
# build.sh OUT: builds the native stand-ins with the machine's gcc (x86 or Arm alike) into OUT.
set -eu
OUT=$1; D=$(cd "$(dirname "$0")" && pwd)
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
for lib in trinity c++_shared marsxlog native-lib; do
  gcc -shared -fPIC -o "$OUT/lib$lib.so" "$D/empty.c"
done
gcc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" -o "$OUT/libadvance-native-lib.so" "$D/advance_native_lib.c"
