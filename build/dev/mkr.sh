#!/bin/bash
# Developer tool (not part of the build): see README "Left out of the build".
# mkr.sh OUT: R.java for app + AARs copied into OUT (own aapt run; falls back to target's R).
OUT=$1; T=/work/main/target; B=${SRCROOT:-/work/main}; TMP=$(mktemp -d); mkdir -p $OUT
RES=""; PKGS=""
for d in $T/aars/*/; do
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n 1)
  [ -n "$p" ] && PKGS="$PKGS${PKGS:+:}$p"
done
if aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res $RES \
   -I $T/aapt-include/android-all-14-robolectric-10818077.jar -J $TMP --extra-packages "$PKGS" > $OUT.aapt.log 2>&1; then
  cp -r $TMP/. $OUT/
else
  sleep 5; cp -r $T/generated-sources/r/. $OUT/
fi
rm -rf $TMP
