# Build step that pom.xml calls: unpacks the AARs that Maven copied to target/aar, puts their
# classes into target/classes (Robolectric's own into target/test-classes), makes R with Debian's
# aapt and tells Robolectric where the apk is.
set -e
cd target
res= pkgs=
for aar in aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -q "$aar" -d "$d"
    case $aar in aar/androidx.test.*) unzip -qo "$d/classes.jar" -d test-classes; continue ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
main=$(cd ../src/main && pwd)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" $res -A "$main/assets" \
    --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.alnenia.aktes\n' \
    "$PWD/app.apk" "$main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
