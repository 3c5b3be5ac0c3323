#!/usr/bin/env bash
# Android resources for the Maven build, run by exec-maven-plugin in generate-sources.
# Opens each AAR that maven-dependency-plugin copied to target/aar, puts its classes in
# target/classes (the compile and test class path), and runs Debian's aapt over the app's res/
# and the AARs' res/: R.java for the app and each library, and target/resources.ap_, the
# resource table that Robolectric loads (src/test/resources/com/android/tools).
# Usage: bash build/aapt.sh FRAMEWORK_RES_APK
set -euo pipefail
framework="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
target="$root/target"
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes"

res=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 reads an id declared as <item type="id">, not as <id>.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$target/classes/META-INF"

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
