#!/bin/bash
# generate-sources step: link AAR resources against Debian's framework-res.apk (API 29).
set -euo pipefail
BASE=${1:?basedir}; T=${2:?target dir}; EXTRA_PKGS=${3:-}
AAR=$T/aar; FW=${FW:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$AAR"
jarx() {
  unzip -qqo "$1" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ] || { echo "cannot unzip $1" >&2; exit 1; }
  unzip -qqo "$1" 'META-INF/*.kotlin_module' -d "$T/classes" >/dev/null 2>&1 || [ $? -eq 11 ] || { echo "cannot unzip $1" >&2; exit 1; }
}
NEW=()
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AAR/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then unzip -qqo "$f" -d "$d"; if [ -d "$d/res" ]; then NEW+=("$d/res"); fi; fi
done
for r in "${NEW[@]}"; do find "$r" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +; done
RES=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d="$AAR/$(basename "$f" .aar)"
  if [ -f "$d/classes.jar" ]; then jarx "$d/classes.jar"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then jarx "$j"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then PKGS+=("$p"); fi
  fi
done
if [ -n "$EXTRA_PKGS" ]; then PKGS+=($EXTRA_PKGS); fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
