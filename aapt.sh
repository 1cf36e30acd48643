#!/usr/bin/env bash
# Makes R.java and target/resources.ap_ with aapt, and unpacks the AARs Maven copied to target/aar:
# each one's classes.jar into target/classes, its res/ as one more -S, its package into --extra-packages.
set -euo pipefail
out=target; gen=$out/generated-sources/r; mkdir -p "$gen" "$out/classes" "$out/aar-x"
res=(-S src/main/res); pkgs=()
for aar in "$out"/aar/*.aar; do
    dir=$out/aar-x/$(basename "$aar" .aar)
    [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
    [ -f "$dir/classes.jar" ] && (cd "$out/classes" && unzip -qo "../aar-x/$(basename "$dir")/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
