#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project directory.
# Needs: apt-get install aapt android-framework-res unzip   (aapt brings aapt2 too)
# $1 = target dir, $2 = app package.
set -euo pipefail
T=$1 PKG=$2
FW=/usr/share/android-framework-res/framework-res.apk   # API 29 framework resources
R=$T/generated-sources/r
SRC=$T/app-src

# The build's sources: src/main/java less the files that README's left-out list names
# (lines "- `src/main/java/…` — why"); kotlinc has no excludes, so both compilers read this copy.
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r src/main/java/. "$SRC"
sed -n 's#^- `src/main/java/\([^`]*\)`.*#\1#p' README.md | while read -r f; do rm -f "$SRC/$f"; done

stamp=$T/aar.stamp
if [ ! -f "$stamp" ] || [ "$stamp" -ot pom.xml ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
rm -rf "$T/aar" "$T/flat" "$R"
mkdir -p "$T/aar" "$T/flat" "$R" "$T/classes" "$T/test-classes/com/android/tools"

# Debian's aapt2 (Android 10) and its API 29 framework-res.apk predate a few things newer AARs use.
fix_res() {
  local res=$1 v=$1/values/values.xml
  if [ -f "$v" ]; then
    # <attr name="android:lStar"/> (API 31) in a declare-styleable: a local attr keeps the
    # R.styleable field name (ColorStateListItem_android_lStar) that the library code reads.
    sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$v"
    # <macro> (aapt2 of Android 12+), used by material 1.12: inline every macro.
    if grep -q '<macro ' "$v"; then
      grep -oE '<macro name="[^"]+">[^<]*</macro>' "$v" |
        sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$res.macros.sed"
      echo '/<macro /d' >> "$res.macros.sed"
      grep -rlE '@macro/|<macro ' "$res" | xargs sed -E -i -f "$res.macros.sed"
    fi
  fi
  # -v31+ resources: API 31+ framework colors and android:lStar are unknown to API 29.
  for f in "$res"/*-v3[1-9]*/*.xml; do
    if [ -f "$f" ]; then sed -i -E 's#@android:color/system_[a-z0-9_]+#\#ff808080#g; s# android:lStar="[^"]*"##g' "$f"; fi
  done
}

# R.java for a library package: the entries its own R.txt lists, with the ids from
# the app's symbol table (what the Android Gradle plugin does for non-namespaced AARs).
gen_r() { # $1 = package, $2 = the AAR's R.txt
  local dir=$R/${1//.//}
  mkdir -p "$dir"
  awk 'NR == FNR { s[$2 " " $3] = $0; next } ($2 " " $3) in s { print s[$2 " " $3] }' "$T/R.txt" "$2" |
    sort -s -k2,2 | awk -v pkg="$1" '
      BEGIN { print "package " pkg ";\npublic final class R {" }
      $2 != t { if (t) print "  }"; t = $2; print "  public static final class " t " {" }
      { match($0, /^[^ ]+ [^ ]+ [^ ]+ /); print "    public static final " $1 " " $3 " = " substr($0, RLENGTH + 1) ";" }
      END { if (t) print "  }"; print "}" }' > "$dir/R.java"
}

pkgs=() links=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt"); fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    fix_res "$d/res"
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    links+=(-R "$T/flat/$n.zip")
  fi
done

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# API 29's aapt2 knows no foregroundServiceType "microphone": link a copy without the attribute
# (Robolectric reads the manifest itself).
sed 's# android:foregroundServiceType="[^"]*"##' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
# -R overlays: the last one wins, so the app's own resources come last.
aapt2 link -I "$FW" --manifest "$T/AndroidManifest.xml" --auto-add-overlay \
  "${links[@]}" -R "$T/flat/app.zip" \
  --java "$R" --output-text-symbols "$T/R.txt" -o "$T/resources.apk"
for p in "${pkgs[@]}"; do gen_r $p; done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
EOT
touch "$stamp"
fi
