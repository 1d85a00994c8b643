#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, res into target/aar/<name>) and runs Debian's aapt,
# which makes every R class and the compiled resources.ap_ that Robolectric loads.
set -euo pipefail
base=$1; out=$2
aars=$out/aar; classes=$out/classes; gen=$out/generated-sources/r
mkdir -p "$classes" "$gen" "$classes/com/android/tools"
res_args=(); pkgs=com.lanmelor.common:org.lansarix.mvp
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf "$classes/META-INF"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" --extra-packages "$pkgs"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lanmelor.app
PROPS
