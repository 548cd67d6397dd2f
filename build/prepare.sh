#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven can't put on a class path,
# makes R (and target/resources.ap_) with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r

unpack() { # aar, classes dir
  local aar=$1 out=$2 name x
  name=$(basename "$aar" .aar); x=$T/aar-x/$name
  [ -f "$x/.done" ] && [ -f "$out/.$name" ] && return 0
  rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
  for j in "$x"/classes.jar "$x"/libs/*.jar; do   # exit 11: nothing but META-INF in it
    [ -f "$j" ] && { unzip -qqo "$j" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  touch "$x/.done" "$out/.$name"
}
for a in $T/aar/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aar/*.aar; do [ -f "$T/aar/$(basename "$a")" ] || unpack "$a" $T/test-classes; done

# R for the app and for the libraries whose resources the AARs bring
res=(-S src/main/res); pkgs=()
for a in $T/aar/*.aar; do
  x=$T/aar-x/$(basename "$a" .aar)
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res+=(-S "$x/res")
  [ -s "$x/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$p" in ''|com.bradarel.ziyue|cn.qqtheme.framework|com.google.android.gms.appindexing) ;; *) pkgs+=("$p");; esac
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package com.bradarel.ziyue \
  ${extra:+--extra-packages "$extra"} -J $T/generated-sources/r -F $T/resources.ap_
rm -f $T/generated-sources/r/com/bradarel/ziyue/Manifest.java   # the first commit holds its own

mkdir -p $T/test-classes/com/android/tools
top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.bradarel.ziyue
P
