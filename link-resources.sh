#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path and links the
# app's resources with the libraries' resources through Debian's aapt into R.java and a resource apk,
# then tells Robolectric where the manifest and that apk are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/exploded"

RES_ARGS=()
PACKAGES=()
for aar in "$T"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/exploded/$name"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ ! -f "$T/aars/$name.aar" ]; then
        # a test-only library (Robolectric's androidx.test monitor, espresso idling resource)
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/test-classes"
        continue
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 does not know the <id name="x"/> shorthand
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
        RES_ARGS+=(-S "$dir/res")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES_ARGS[@]}" \
    --extra-packages "$EXTRA" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    -F "$T/resources.apk"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=pink.movies.setcallertune
EOF
