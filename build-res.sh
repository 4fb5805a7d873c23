#!/usr/bin/env bash
# Called by the pom from target/: unpacks the AARs that maven-dependency-plugin copied to aars/,
# puts their classes on the class paths, makes R.java and resources.ap_ with aapt, and writes the
# file that tells Robolectric where the manifest and resources are.
# Arguments: the project folder, framework-res.apk.
set -euo pipefail
base=$1
framework=$2
for tool in aapt unzip; do command -v $tool >/dev/null || { echo "$tool is missing"; exit 1; }; done
[ -f "$framework" ] || { echo "$framework is missing"; exit 1; }

rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=()
packages=()
for file in $(find aars -name '*.aar' | sort); do
    dir=aar/$(basename "$file" .aar)
    unzip -qo "$file" -d "$dir"
    case $file in aars/test/*) dest=test-classes ;; *) dest=classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J generated-sources/r -F resources.ap_

cat > test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.talnetra.uuework
EOF
