#!/bin/bash
# Unpacks each fetched AAR into target/aar/<name>/ (res/ and AndroidManifest.xml for aapt) and merges
# the classes of every AAR and jar into target/libs.jar, the one class-path entry of the app module.
set -e
cd "$(dirname "$0")"
T=target
[ -f $T/libs.jar ] && [ $T/libs.jar -nt pom.xml ] && [ $T/libs.jar -nt unpack.sh ] && [ $T/libs.jar -nt Jetify.java ] && exit 0
rm -rf $T/aar $T/merged $T/libs.jar
mkdir -p $T/aar $T/merged
# Kotlin reads each library's META-INF/*.kotlin_module; manifests and signatures stay out.
SKIP=('META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*')
for f in $T/dl/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  unzip -q -n "$d/classes.jar" -d $T/merged -x "${SKIP[@]}" 2>/dev/null || [ $? = 11 ]
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -n "$j" -d $T/merged -x "${SKIP[@]}" 2>/dev/null || [ $? = 11 ]; }; done
done
for f in $T/dl/*.jar; do unzip -q -n "$f" -d $T/merged -x "${SKIP[@]}" 2>/dev/null || [ $? = 11 ]; done
# Classes the tree holds its own copy of stay out of the jar, so the build holds one copy of each.
while read -r c; do [ -n "$c" ] && rm -f $T/merged/$c; done < ../one-copy.txt
jar cf $T/libs.jar -C $T/merged .
