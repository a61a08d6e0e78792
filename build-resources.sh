#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that the build copied to target/, puts their
# classes on the class path, and links the app's resources with theirs, with Debian's aapt, into
# target/resources.ap_ and an R class for each library package.
set -euo pipefail
cd target
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
unzip -qo test-aar/*.aar classes.jar -d test-aar && unzip -qo test-aar/classes.jar -d test-classes
mkdir -p generated-sources/r
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J generated-sources/r \
    --custom-package "${packages[0]}" --extra-packages "$extra"
