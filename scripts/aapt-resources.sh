#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path
# (target/classes), compiles all resources with Debian's aapt into R classes and a resources apk,
# and points Robolectric at that apk. Run by the Maven build (antrun, generate-sources).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools src/main/assets

res_dirs=()
packages=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects three forms that newer AARs use.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
        -e 's/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
packages+=(com.viterbi.common)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -S src/main/res -S stubs/res "${res_dirs[@]}" -A src/main/assets -I $FRAMEWORK \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

base=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$T/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.bsxyyb.sygx
PROPS
