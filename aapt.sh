#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX AARs that it copied to target/aar, puts their
# classes into target/classes, compiles the app's and their resources with aapt into target/app.apk,
# compiles the libraries' R classes, and points Robolectric at the manifest and that apk.
set -e
cd target
rm -rf aar-x gen && mkdir -p aar-x gen classes/com/android/tools
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  fi
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
pkgs=${pkgs#:}
manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
# --custom-package keeps aapt from writing an R for the app: the checked-in R.java is the app's.
aapt package -f -m --auto-add-overlay -M "$manifest" -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen \
  --custom-package "${pkgs%%:*}" --extra-packages "$pkgs"
javac -nowarn -d classes $(find gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$PWD/app.apk" \
  > classes/com/android/tools/test_config.properties
