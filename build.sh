#!/usr/bin/env bash
# Maven puts no AAR on a class path; aapt makes R and the apk Robolectric loads.
set -e
fw=/usr/share/android-framework-res/framework-res.apk
[ -f $fw ] || { apt-get update && apt-get install -y aapt android-framework-res; }
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d target/classes
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $fw -J target/gen -F target/res.apk \
  -S target/aar/appcompat-1.3.1/res -S target/aar/appcompat-resources-1.3.1/res -S target/aar/core-1.5.0/res \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core
javac -d target/classes $(find target/gen -name R.java)
mvn test
