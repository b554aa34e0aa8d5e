#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to AAR_DIR (their classes into target/classes, those of AAR_DIR/test
# into target/test-classes), then compiles src/main/res with the res/ of every unpacked AAR into R classes and a resource apk,
# and writes the test_config.properties through which Robolectric finds them.
# Usage: aapt.sh AAR_DIR R_SOURCES_DIR TARGET_DIR JETIFIER_CLASSPATH
set -euo pipefail
aars=$1 out=$2 target=$3
mkdir -p "$target/classes" "$target/test-classes"
for f in "$aars"/*.aar "$aars"/test/*.aar; do
  d=${f%.aar}
  [ "$f" -nt "$d" ] || continue
  # grantor is built on the old support library: the served Jetifier (Jetify.java) rewrites it onto AndroidX, as an Android build does
  if [ "$f" = "$aars/grantor.aar" ]; then java -cp "$4" Jetify.java "$f" "$target/grantor-androidx.aar"; f=$target/grantor-androidx.aar; fi
  rm -rf "$d"; unzip -qo "$f" -d "$d"
  cls=$target/classes; [[ $f == "$aars"/test/* ]] && cls=$target/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$cls" -x 'META-INF/*'; done
done
res=(-S src/main/res)
pkgs=()
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  # androidx.cardview's R is a first-commit source file
  [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
done
mkdir -p "$out" "$target/assets" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F "$target/resources.ap_"
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=cn.quavatix.wgyapp
PROPS
