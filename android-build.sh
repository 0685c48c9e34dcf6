#!/bin/bash
# Run by Maven in generate-sources, after dependency:build-classpath has written the test class path
# (jars and AARs) to target/classpath.txt and the runtime one to target/classpath-runtime.txt.
# - Unzips each AAR to target/aar/<name>/ and puts its classes.jar and libs/*.jar in target/classes
#   (jetified by tools/Jetify.java if they still use the support library).
# - Jetifies the plain runtime jars that use the support library (Glide 3.7.0, EventBus 3.2.0) into
#   target/classes, which comes before them on javac's class path; surefire leaves the originals out.
#   Only runtime-scope jars are looked at (target/classpath-runtime.txt), not android-all or Robolectric.
# - Compiles AAR and app resources with aapt2 against API 29's framework-res, links them into
#   target/resources.apk (read by Robolectric) and writes R.java to target/generated-sources/r: the
#   app's R with every resource, each library's R with the symbols of its own R.txt only.
# - Generates no R for a package whose R.java src/main/java already holds.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $T/aar $T/classes $T/flat $T/generated-sources/r
IFS=: read -ra cp < $T/classpath.txt || true           # the files have no final newline
IFS=: read -ra rcp < $T/classpath-runtime.txt || true
# Packages whose R class is committed with the sources.
own_r=" $(cd src/main/java && find . -name R.java -printf '%h\n' | sed 's#^\./##; s#/#.#g' | sort -u | tr '\n' ' ') "
uses_support() { [[ $1 != */androidx/* ]] && unzip -p "$1" | grep -a android/support/ >/dev/null; }

libs=() rtxt=() assets=() jetify=() asm=()
for f in "${cp[@]}"; do
  case $f in */org/ow2/asm/*.jar) asm+=("$f") ;; esac
  [[ $f == *.aar ]] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] || continue
    if [[ $f != */androidx/* ]] && uses_support "$j"; then jetify+=("$j"); else unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d $d/res ]; then
    # android:lStar is API 31; API 29's framework-res lacks it. Declare a local attr android_lStar
    # instead: the styleable index keeps its name (ColorStateListItem_android_lStar).
    { grep -rlZ 'android:lStar' $d/res || true; } | xargs -0r sed -i -E 's#<attr name="android:lStar" ?/>#<attr name="android_lStar" format="float"/>#g'
    if grep -rq 'android:lStar' $d/res; then echo "android-build.sh: $n still uses android:lStar" >&2; exit 1; fi
    aapt2 compile --dir $d/res -o $T/flat/$n.zip; libs+=($T/flat/$n.zip)
  fi
  if [ -d $d/assets ]; then assets+=(-A $d/assets); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [[ $own_r == *" $pkg "* || $pkg == "$APP_PKG" ]]; then echo "android-build.sh: no R for $pkg ($n): src/main/java has one" >&2
  elif [ -s $d/R.txt ]; then rtxt+=("$pkg=$d/R.txt"); fi
done
# Plain runtime jars still compiled against the support library (Glide 3.7.0, EventBus 3.2.0).
for f in "${rcp[@]}"; do
  [[ $f == *.jar ]] && uses_support "$f" && jetify+=("$f")
done
if [ ${#jetify[@]} -gt 0 ]; then
  echo "android-build.sh: jetifying ${jetify[*]}" >&2
  java -cp "$(IFS=:; echo "${asm[*]}")" tools/Jetify.java $T/classes "${jetify[@]}"
fi

aapt2 compile --dir src/main/res -o $T/flat/app.zip
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
# All are overlays, the last given winning a conflict, as in the Android Gradle plugin's resource merge:
# the libraries from the last on the class path to the first, then the app. (As base inputs, two AARs
# defining one resource fail the link even with equal values: media 1.2.1 and appcompat 1.3.1 do.)
overlays=(); for ((i = ${#libs[@]} - 1; i >= 0; i--)); do overlays+=(-R "${libs[i]}"); done
# MessageActivity and CourseListFragment write three mipmap ids as numbers: src/main/stable-ids.txt pins them.
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids src/main/stable-ids.txt \
  "${overlays[@]}" -R $T/flat/app.zip "${assets[@]}" \
  --java $T/generated-sources/r --output-text-symbols $T/R.txt -o $T/resources.apk
# Each library's R holds the symbols of its own R.txt (several AARs may share a package), with the
# app's values, as the Android Gradle plugin does. (--extra-packages would give each of the 37 library
# packages an R with every symbol: 1.9 million lines of R.java, javac 9.2 s instead of 4.0 s.)
for pkg in $(printf '%s\n' "${rtxt[@]%%=*}" | sort -u); do
  files=(); for p in "${rtxt[@]}"; do [ "${p%%=*}" = "$pkg" ] && files+=("${p#*=}"); done
  out=$T/generated-sources/r/${pkg//.//}; mkdir -p $out
  cat "${files[@]}" | awk 'NR==FNR { v[$1" "$2" "$3] = $0; next } ($1" "$2" "$3) in v && !seen[$1" "$2" "$3]++ { print v[$1" "$2" "$3] }' $T/R.txt - |
  sort -s -k2,2 |
  awk -v pkg=$pkg 'BEGIN { print "package " pkg ";\n\npublic final class R {" }
    $2 != t { if (t) print "  }"; t = $2; print "  public static final class " t " {" }
    { n = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "    public static final " ($0 ~ /^\{/ ? "int[] " : "int ") n " = " $0 ";" }
    END { if (t) print "  }"; print "}" }' > $out/R.java
done
