#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied the
# resolved AARs to target/aar-files/{main,test}/ and android-all (for aapt -I) to target/aapt/.
#  1. unzip each AAR into target/aar/{main,test}/<name>/ (classes.jar, libs/, res/, manifest, R.txt)
#  2. unzip main AAR classes into target/classes, test AAR classes into target/test-classes
#     (both are on Maven's compile/test class paths, so kotlinc, javac and surefire see them)
#  3. aapt (Debian, v1): R.java for the app + every library package with resources, and a binary
#     resource apk; then com/android/tools/test_config.properties for Robolectric
#  0. copies src/main/java and stubs/lib, less the pom's build.excludes, into target/src-in-build
# usage: android-prepare.sh <basedir> <build dir> <framework apk for aapt -I> <excludes> <own R packages>
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3; EXCLUDES=${4:-}; OWN_PKGS=${5:-}

# ---- 0: the sources in the build -------------------------------------------------------------
SRC=$TARGET/src-in-build
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs/lib" ] && cp -r "$BASE/stubs/lib/." "$SRC/"
(cd "$SRC" && shopt -s globstar nullglob && while read -r pat; do
   [ -z "$pat" ] && continue
   for f in $pat; do rm -rf "$f"; done
 done <<< "$EXCLUDES")
find "$SRC" -type d -empty -delete
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/aapt/resources.ap_
PROPS=$TARGET/test-classes/com/android/tools/test_config.properties

# ---- 1 + 2: AARs ------------------------------------------------------------------------------
unpack_aars() {  # <scope> <class output dir>
  local scope=$1 out=$2 aar name dir
  rm -rf "$TARGET/aar/$scope"; mkdir -p "$TARGET/aar/$scope" "$out"
  shopt -s nullglob
  for aar in "$TARGET/aar-files/$scope"/*.aar; do
    name=$(basename "$aar" .aar); dir=$TARGET/aar/$scope/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' \
      -d "$dir" 2>/dev/null || [ $? -eq 11 ]   # 11 = some patterns matched nothing
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
      # kotlinc finds a library's top-level functions (viewModelScope, toColorInt, ...) only
      # through its META-INF/*.kotlin_module
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
    done
  done
  shopt -u nullglob
}
unpack_aars main "$TARGET/classes"
unpack_aars test "$TARGET/test-classes"

# AAR res/ is written for aapt2; rewrite the few aapt2-only constructs aapt v1 rejects:
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <macro name="m">body</macro> (material 1.6+): definitions dropped, @macro/m inlined everywhere
#  - <attr name="android:foo" format=".."/> in a declare-styleable -> format dropped
#    (aapt v1: 'Attribute "android:translationX" has already been defined', constraintlayout 2.1)
#  - <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ..> ("Fraction types not allowed")
#  - ="@id/x" in non-values xml -> ="@+id/x" (aapt2 accepts forward references to ids, v1 doesn't)
# Debian's framework-res.apk (API 29) knows no API 30+ resources: drop the -v31+ folders and
# android:lStar (API 31) from the AAR res.
find "$TARGET/aar/main" -path '*/res/*' -type d -regex '.*-v3[0-9]\(-.*\)?' -prune -exec rm -rf {} +
find "$TARGET/aar/main" -path '*/res/*' -name '*.xml' > "$TARGET/aar/res-files.txt"
perl -0777 -e '
  my @files = split /\n/, do { open(my $l, "<", shift @ARGV) or die; local $/; <$l> };
  my %m;
  for my $f (@files) { open(my $h, "<", $f) or die; local $/; my $t = <$h>;
    while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
  for my $f (@files) { open(my $h, "<", $f) or die; local $/; my $t = <$h>; my $o = $t;
    $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
    1 while $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
    $t =~ s{\s*<item name="android:lStar">[^<]*</item>}{}g; $t =~ s{\s+android:lStar="[^"]*"}{}g; $t =~ s{\s*<attr name="android:lStar"\s*/>}{}g;
    $t =~ s{<id(\s+name="[^"]+")\s*/>}{<item type="id"$1/>}g;
    $t =~ s{<dimen(\s+name="[^"]+")\s*>([-0-9.]+%p?)</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;
    $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    $t =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]*$};
    if ($t ne $o) { open(my $w, ">", $f) or die; print $w $t } }' "$TARGET/aar/res-files.txt"

# ---- 3: aapt ----------------------------------------------------------------------------------
# aapt v1 knows no res/navigation type ("invalid resource directory name"): stage the app's res/
# with navigation*/ graphs moved to xml*/ and @navigation/ references rewritten to @xml/;
# R.navigation is re-added to the app's R.java below as aliases of the R.xml ids.
APPRES=$TARGET/aapt/app-res
rm -rf "$APPRES"; mkdir -p "$APPRES"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APPRES/"
nav_names=()
for nav in "$APPRES"/navigation "$APPRES"/navigation-*; do
  [ -d "$nav" ] || continue
  xmldir=$APPRES/xml${nav#$APPRES/navigation}
  mkdir -p "$xmldir"
  for f in "$nav"/*.xml; do
    [ -e "$xmldir/$(basename "$f")" ] && { echo "name clash: $f vs $xmldir" >&2; exit 1; }
    mv "$f" "$xmldir/"; nav_names+=("$(basename "$f" .xml)")
  done
  rmdir "$nav"
done
find "$APPRES" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'
if [ ${#nav_names[@]} -gt 0 ]; then
  grep -rl --include='*.xml' '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S "$APPRES")     # first -S wins on conflicts: app before libraries
asset_args=(); [ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
pkgs=()
for dir in "$TARGET"/aar/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # a library needs its own R class only if it declares resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$APK")" "$(dirname "$PROPS")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" \
  --min-sdk-version 24 --target-sdk-version 35 \
  -F "$APK"
{ set +x; } 2>/dev/null

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
RJAVA=$GEN/${APP_PKG//.//}/R.java
# Library R classes: instead of aapt --extra-packages (a full ~0.5 MB copy of every symbol per
# library), make the app's R.<type> classes non-final and give each library package an R whose
# nested classes extend them. Precompiled library code does getstatic androidx/core/R$attr.x; the
# JVM resolves fields through superclasses, and javac/kotlinc see the inherited fields too.
perl -0777 -i -pe 's{/\*.*?\*/}{}gs; s{^\s*\n}{}mg; s{public static final class (\w+) \{}{public static class $1 \{}g' "$RJAVA"
perl -0777 -i -p "$BASE/tools/lstar-fix.pl" "$RJAVA"   # android:lStar back into ColorStateListItem
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$RJAVA")
for pkg in $(printf '%s\n' "${pkgs[@]}" $OWN_PKGS | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$f"
done
if [ ${#nav_names[@]} -gt 0 ]; then   # add R.navigation.* = R.xml.* to the app's R.java
  names=$(printf '%s\n' "${nav_names[@]}" | sort -u | paste -sd'|' -)
  awk -v names="^($names)$" '
    /public static class xml \{/ { inxml=1 }
    inxml && /public static final int/ { n=$5; sub(/=.*/, "", n); v=$5; sub(/^[^=]*=/, "", v); sub(/;$/, "", v)
                                         if (n ~ names) nav = nav "        public static final int " n "=" v ";\n" }
    inxml && /^    \}/ { inxml=0 }
    { lines[NR]=$0 }
    END { for (i=1; i<NR; i++) print lines[i]
          print "    public static class navigation {"; printf "%s", nav; print "    }"
          print lines[NR] }' "$RJAVA" > "$RJAVA.tmp" && mv "$RJAVA.tmp" "$RJAVA"
fi

cat > "$PROPS" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
