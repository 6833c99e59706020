#!/bin/sh
# Run by the build (exec-maven-plugin, generate-sources) after copy-dependencies put the AARs in
# target/aars: unpacks their classes onto the class paths (test scope: test-classes), rewrites the
# two value forms Debian's aapt rejects, and has aapt make R and target/resources.ap_ for the app.
set -e
t=target
rm -rf $t/aar
res=""
pkgs=com.nirkof.manikyurideas
for aar in $t/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=$t/aar/$(basename "$aar" .aar)
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  mkdir -p "$dir" $out
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $out
  done
  if [ "$scope" != test ] && [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res="$res -S $dir/res"
    [ -s "$dir/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  -J $t/generated-sources/r --extra-packages $pkgs -F $t/resources.ap_
