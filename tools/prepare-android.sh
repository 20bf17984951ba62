#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks each AAR copied to target/aar, puts its classes.jar onto the class paths
# and links src/main/res with every AAR's res/ through Debian's aapt, giving R and the resource
# APK that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
build=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$build/aar
mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
res=()
pkgs=()
for f in "$aar"/*.aar; do
    d=${f%.aar}
    unzip -qo "$f" -d "$d"
    case $f in */monitor-*) unzip -qo "$d/classes.jar" -d "$build/test-classes"; continue;; esac
    unzip -qo "$d/classes.jar" -d "$build/classes"
    if [ -d "$d/res" ]; then
        # aapt 1 reads ids only in the <item type="id"> form
        sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values*/*.xml
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$build/generated-sources/r" --extra-packages "$extra" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.jalvetor.paint.sketch.ardrawing
PROPS
