#!/bin/bash
# Runs in generate-sources, after copy-dependencies has put the AARs in target/aar-files/{main,test}.
#  1. AAR classes go to target/classes (main) and target/test-classes (test), the class paths.
#  2. Debian's aapt links the app's res and every AAR's res against framework-res.apk into R.java
#     for the app and each library package (target/generated-sources/r) and target/resources.ap_.
#  3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
CLS=$T/classes; TCLS=$T/test-classes; GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/aar" "$T/aar-test"
mkdir -p "$CLS" "$TCLS/com/android/tools" "$GEN" "$T/aar" "$T/aar-test"
for f in "$T"/aar-files/main/*.aar; do unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$(basename "$f" .aar)" 2>/dev/null || true; done
for f in "$T"/aar-files/test/*.aar; do unzip -qo "$f" 'classes.jar' -d "$T/aar-test/$(basename "$f" .aar)" 2>/dev/null || true; done
# unzip exits 11 when the META-INF exclusion matches nothing: not an error here.
uz() { unzip -qqo "$@" 2>/dev/null || [ $? -eq 11 ]; }
S_ARGS=(); PKGS=()
for d in "$T"/aar/*/; do
  if [ -f "$d/classes.jar" ]; then uz "$d/classes.jar" -d "$CLS" -x 'META-INF/*'; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then uz "$j" -d "$CLS" -x 'META-INF/*'; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "${d%/}/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
for d in "$T"/aar-test/*/; do
  if [ -f "$d/classes.jar" ]; then uz "$d/classes.jar" -d "$TCLS" -x 'META-INF/*'; fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
cat > "$TCLS/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
