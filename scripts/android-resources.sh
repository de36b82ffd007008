#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars: their classes go to target/classes (those that
# only the tests use, in target/test-aars, to target/test-classes), and aapt
# builds R (for the app, for `unnamed` and for each library package) and the resource apk that
# Robolectric loads, as named in target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
package=com.next.appzone.weather.live.radar.widget
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=() extra=unnamed
for aar in "$target"/aars/*.aar; do
	dir="$target/aars/$(basename "$aar" .aar)"
	rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
	[ -d "$dir/res" ] && res_args+=(-S "$dir/res")
	extra+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
for aar in "$target"/test-aars/*.aar; do
	[ -f "$target/aars/$(basename "$aar")" ] && continue
	dir="$target/test-aars/$(basename "$aar" .aar)"
	rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
	--extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=$package
PROPS
