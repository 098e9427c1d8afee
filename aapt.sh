#!/usr/bin/env bash
# The aapt step of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the classpath, compiles src/main/res with their resources
# into target/awl.ap_ and generates R for the app and every library package.
# Its argument is the classpath of the jetifier (Jetify.java), which rewrites ucrop to androidx.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/generated-sources/r target/classes
res=()
packages=()
for aar in target/aar/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    case "$aar" in
        */ucrop-*)  # built on the old support library: rewritten to androidx, as Gradle's Jetifier does
            java -cp "$1" Jetify.java "$aar" target/ucrop-jetified.aar
            aar=target/ucrop-jetified.aar ;;
    esac
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt rejects <id name="…"/> in values: the same id as an item
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.caldaza.awl$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/awl.ap_ --extra-packages "$extra"
