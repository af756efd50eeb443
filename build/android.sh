#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, makes R and the resource package with
# Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/android.stamp
if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets pom.xml build -newer $STAMP 2>/dev/null)" ]; then
    exit 0
fi
rm -rf $T/aar-unpacked $T/generated-sources/r $T/android
mkdir -p $T/classes $T/test-classes $T/aar-unpacked $T/generated-sources/r $T/android/assets
RES=(-S src/main/res)
PACKAGES=()
for scope in main test; do
    for aar in $T/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$T/aar-unpacked/$name
        [ -d "$dir" ] && continue
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        dest=$T/classes
        [ $scope = test ] && dest=$T/test-classes
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $dest -x 'META-INF/*'
        done
        [ $scope = test ] && continue
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
            RES+=(-S "$dir/res")
        fi
        [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/android/assets/
        if [ -s "$dir/R.txt" ]; then
            PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/android/assets/
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
    -A $T/android/assets -I $FRAMEWORK --custom-package com.gallemex.barcodescannerforwalmart \
    --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/android/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.gallemex.barcodescannerforwalmart
PROPS
touch $STAMP
