#!/usr/bin/env bash
# generate-sources step (run by exec-maven-plugin): puts the AARs' classes on the class path, copies the
# sources that are in the build to target/src, links the resources with aapt 1 and writes the R classes
# and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/META-INF/services $T/aar-x

# 1. AAR classes into target/classes (the one class-path entry kotlinc, javac and surefire all read).
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    x=$(mktemp -d); unzip -qq -o "$jar" -d "$x"
    for m in "$x"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$x/META-INF/$n-$(basename "$m")"; done
    if [ -d "$x/META-INF/services" ]; then
      for s in "$x"/META-INF/services/*; do cat "$s" >> "$T/classes/META-INF/services/$(basename "$s")"; echo >> "$T/classes/META-INF/services/$(basename "$s")"; done
      rm -rf "$x/META-INF/services"
    fi
    cp -r "$x"/. $T/classes/; rm -rf "$x"
  done
done

# 2. The sources in the build: src/main/java and stubs/, less build/sources.exclude.
rm -rf $T/src; mkdir -p $T/src
python3 build/sources.py src/main/java stubs/java $T/src build/sources.exclude

# 2b. The protos: src/main/proto/*.proto to protobuf-lite Java in target/src, by protoc from Maven Central
# (include/ holds protos of checked-in classes, read as imports only).
case "$(uname -m)" in aarch64|arm64) PA=linux-aarch_64 ;; *) PA=linux-x86_64 ;; esac
P=$T/protoc; PC=$P/protoc-3.25.5-$PA.exe
if [ ! -d $P/include ]; then
  for a in com.google.protobuf:protoc:3.25.5:exe:$PA com.google.protobuf:protobuf-javalite:3.25.5; do
    mvn -q -B -o dependency:copy -Dartifact=$a -DoutputDirectory=$P || mvn -q -B dependency:copy -Dartifact=$a -DoutputDirectory=$P
  done
  chmod +x $PC; unzip -qq -o $P/protobuf-javalite-3.25.5.jar 'google/protobuf/*.proto' -d $P/include
fi
$PC -I src/main/proto -I $P/include --java_out=lite:$T/src src/main/proto/*.proto

# 3. Resources: app res (navigation graphs staged as xml) + every AAR's res, one aapt run.
fixres() {  # aapt 1 syntax the AARs use
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E 's|<id name="([^"]+)"/>|<item type="id" name="\1"/>|g; s|<id name="([^"]+)"></id>|<item type="id" name="\1"/>|g' {} +
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E 's|<attr format="[^"]*" name="(android:[^"]+)"/>|<attr name="\1"/>|g' {} +
  find "$1" -name '*.xml' -exec sed -i -E 's|@id/|@+id/|g' {} +
}
rm -rf $T/res-app $T/gen-r; mkdir -p $T/res-app $T/gen-r
cp -r src/main/res/. $T/res-app/
if [ -d $T/res-app/navigation ]; then
  mkdir -p $T/res-app/xml; mv $T/res-app/navigation/*.xml $T/res-app/xml/; rmdir $T/res-app/navigation
fi
find $T/res-app -name '*.xml' -exec sed -i 's|@navigation/|@xml/|g' {} +
fixres $T/res-app
S=(-S $T/res-app)
for d in $T/aar-x/*/; do
  if [ -d "$d/res" ] && [ ! -f "$d/.fixed" ]; then fixres "$d/res"; touch "$d/.fixed"; fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${S[@]}" "${A[@]}" \
  -J $T/gen-r -F $T/resources.ap_ --output-text-symbols $T 2>&1 | grep -v -E 'nothing matches overlay file|^$' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed"; exit 1; }
R=$T/gen-r/io/talvaria/app/R.java
# R.navigation: aliases of the staged R.xml ids, so code keeps R.navigation.x.
navs=$(ls src/main/res/navigation 2>/dev/null | sed 's/\.xml$//' || true)
if [ -n "$navs" ]; then
  { echo "  public static final class navigation {"
    for n in $navs; do echo "    public static final int $n = xml.$n;"; done
    echo "  }"; echo "}"; } > $T/nav.txt
  sed -i '$ d' $R; cat $T/nav.txt >> $R
fi
mkdir -p $T/src/io/talvaria/app; cp $R $T/src/io/talvaria/app/R.java
# BuildConfig, as the Android build generates it (release, with the app's one build field).
cat > $T/src/io/talvaria/app/BuildConfig.java <<'EOF2'
package io.talvaria.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.talvaria.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 310;
  public static final String VERSION_NAME = "2.9.3";
  public static final boolean USE_DEV_GOOGLE_FORM_RATING = false;
}
EOF2

# 4. An R class for every library package, holding that library's symbols with the app's values.
for d in $T/aar-x/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
  [ -n "$pkg" ] && [ "$pkg" != io.talvaria.app ] || continue
  out=$T/src/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f build/gen-r.awk $T/R.txt "$d/R.txt" > "$out"
done

# 5. What Robolectric reads to find the manifest and the resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=io.talvaria.app
EOF
