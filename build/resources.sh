#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each aar that Maven copied to target/aars, puts its
# classes in target/classes, then makes R and the resource package target/cornholescoretracker.ap_
# from src/main/res and the aars' res/ with Debian's aapt.
set -euo pipefail
mkdir -p target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  if [[ -f $dir/classes.jar ]]; then
    (cd target/classes && jar xf "../../$dir/classes.jar")
  fi
  if [[ -d $dir/res ]]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/cornholescoretracker.ap_
