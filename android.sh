#!/bin/bash
# Turns the unpacked AARs into classes on the class path, and links all resources with aapt.
# Its argument lists the sources (files or folders under src/main/java) that the pom keeps out of the build.
set -e
T=target; rm -rf $T/java $T/res-libs $T/generated-sources/r; mkdir -p $T/res-libs $T/generated-sources/r $T/classes
cp -r src/main/java $T/java; for x in $1; do rm -rf "$T/java/$x"; done
S=(); P=(com.tz.dln.h5play com.mc.cpyr.module_photo com.mc.cpyr.module_scratchers com.mc.cpyr.molule_change_background
  com.vellafen.cleancore com.vellafen.datalib com.dn.vi.app.base)
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar)
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo ../../$j); done
  if [ -d $d/res ]; then cp -r $d/res $T/res-libs/$n; S+=(-S $T/res-libs/$n); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
find $T/res-libs -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(IFS=:; echo "${P[*]}")
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.muhandroidlyf.rsuctsratio
P
