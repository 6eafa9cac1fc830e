#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes (classes.jar,
# libs/*.jar) into target/classes, their res/ (with the few rewrites aapt 1 needs) into
# target/aar-res. Then aapt 1 compiles src/main/res with every AAR's res against Debian's
# framework-res.apk, writing R.java to target/generated-sources/r and target/resources.ap_.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=${2:-target}
mkdir -p $T/classes $T/aar-unpacked $T/aar-res $T/generated-sources/r

# Packages whose R.java is tracked in src/main/java: aapt must not write a second copy.
TRACKED_R=" com.tornevio.modulebase com.tornevio.modulecommon com.tornevio.modulecomponent com.tornevio.modulebasenetwork com.bin.david.form androidx.lifecycle.runtime com.example.sqeasysaler_flutter_module "

if [ ! -f $T/aar-unpacked/.done ] || [ -n "$(find $T/aars -name '*.aar' -newer $T/aar-unpacked/.done)" ]; then
  rm -rf $T/aar-unpacked $T/aar-res && mkdir -p $T/aar-unpacked $T/aar-res
  for aar in $(find $T/aars -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dir/jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
    done
    if [ -d "$dir/jar" ]; then
      { grep -rlZ 'android/support/' "$dir/jar" || true; } | xargs -0 -r python3 build/jetify.py
      cp -r "$dir/jar/." $T/classes/
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res=$T/aar-res/$name
      cp -r "$dir/res" "$res"
      rm -rf "$res"/*-v31
      find "$res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
      find "$res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      if [ -s "$dir/R.txt" ] && [[ "$TRACKED_R" != *" $pkg "* ]]; then echo "$pkg" >> $T/aar-res/.packages; fi
      echo "$res" >> $T/aar-res/.dirs
    fi
  done
  # AARs only the tests use (androidx.test's monitor): classes into target/test-classes.
  mkdir -p $T/test-classes
  for aar in $(find $T/aars-test -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    [ -d $T/aar-unpacked/$name ] && continue
    dir=$T/aar-unpacked/test-$name
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/test-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  touch $T/aar-unpacked/.done
fi

ARGS=()
for d in $(cat $T/aar-res/.dirs); do ARGS+=(-S "$d"); done
EXTRA="com.tornevio.modulemodel:com.amap.flutter.amap_flutter_map:$(sort -u $T/aar-res/.packages | paste -sd:)"
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$FRAMEWORK" -M src/main/AndroidManifest.xml \
  -S src/main/res "${ARGS[@]}" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_
