#!/bin/sh
# aar-prep.sh TARGET_DIR MANIFEST APP_RES_DIR AAPT_INCLUDE
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# copied every AAR of the resolved tree to TARGET_DIR/aar-files/<groupId>.<artifactId>.aar.
#  1. unpacks each AAR into TARGET_DIR/aars/<groupId>.<artifactId>/
#  2. unpacks each AAR's classes.jar (and libs/*.jar) into TARGET_DIR/classes,
#     which is on kotlinc's, javac's and surefire's class path
#  3. runs aapt once over the app's res and all AAR res dirs (app first = wins),
#     writing R.java for the app and for every AAR package, and TARGET_DIR/app.ap_
set -eu
T=$(cd "$1" && pwd); MANIFEST=$2; APP_RES=$3; INCLUDE=$4
R_DIR="$T/generated-sources/r"
rm -rf "$T/aars" "$R_DIR"
mkdir -p "$T/aars" "$T/classes" "$R_DIR"
RES_ARGS=""; PKGS=""
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  if [ -d "$d/res" ]; then
    # AAPT2-only syntax that aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    python3 "$(dirname "$0")/fix-res.py" $(find "$d/res" -name '*.xml')
    RES_ARGS="$RES_ARGS -S $d/res"
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && PKGS="$PKGS${PKGS:+:}$p"
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
# shellcheck disable=SC2086
exec aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -A "$(dirname "$APP_RES")/assets" -S "$APP_RES" $RES_ARGS -I "$INCLUDE" \
  -J "$R_DIR" --extra-packages "$PKGS" -F "$T/app.ap_"
