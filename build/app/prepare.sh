#!/bin/bash
# Before compiling: copies the app's sources that are in the build into target/java (the README's
# "Left out of the build" list names the rest, with the reason), then links the app's resources with
# every library's (the AARs that build/libs unpacked) using Debian's aapt, against API 29's framework.
# aapt writes one R class for the app and one for each library package (--extra-packages), and the
# resource APK that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")"; ROOT=../..; AARS=../libs/target/aar
rm -rf target/java target/java-first target/generated-sources/r; mkdir -p target/java target/java-first target/aapt target/generated-sources/r
cp -r $ROOT/src/main/java/. target/java/
shopt -s globstar nullglob
for p in $(sed -n '/^## Left out of the build/,/^## [^L]/p' $ROOT/README.md | grep -o '^- `src/main/java/[^`]*`' | cut -d'`' -f2); do
  rm -rf target/java/${p#src/main/java/}
done
# Paris's generated appliers in its jar extend the tree's copy of StyleApplier (the jar's own copy is left out,
# build/one-copy.txt); Kotlin takes a library class's supertype only from compiled classes, so it is compiled first.
mkdir -p target/java-first/com/airbnb/paris && mv target/java/com/airbnb/paris/StyleApplier.kt target/java-first/com/airbnb/paris/
S=""; P=""
for d in $AARS/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
# The binding classes read some ids through these packages' R classes; the app's own ids serve them.
P="$P:io.intercom.android:androidx.media:androidx.leanback"
A=""; [ -d $ROOT/src/main/assets ] && A="-A $ROOT/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages ${P#:} \
  -M $ROOT/src/main/AndroidManifest.xml -S $ROOT/src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/aapt/resources.ap_
