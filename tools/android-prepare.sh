#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): basedir target main-aar-list test-aar-list
# (lists from dependency:build-classpath, ':'-joined, Maven's order). 1) unzip each AAR to
# target/aar/NN-name/  2) its classes.jar + libs/*.jar into target/classes (test-only AARs:
# target/test-classes)  3) aapt: R.java for the app + every library package with a non-empty
# R.txt (target/generated-sources/r) and the resource apk target/app.ap_
set -euo pipefail
BASEDIR=$1; TARGET=$2; MAIN_LIST=$3; TEST_LIST=$4
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
APK=$TARGET/app.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # the list has no final newline

# ---- 1+2: unpack (skipped when the AAR lists did not change since the last run) ----
STAMP=$AAR_DIR/.lists
if [ -f "$STAMP" ] && cat "$MAIN_LIST" "$TEST_LIST" | cmp -s - "$STAMP" && [ -f "$TARGET/classes/.aars" ]; then
  echo "[android-prepare] AARs unchanged, not unpacking again"
else
  # dependency set changed (or first run): start from empty class dirs so no stale library classes
  # survive; javac then sees its outputs missing and recompiles the module
  rm -rf "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"
  i=0
  unpack() { # aar-file dest-classes-dir [test]
    i=$((i+1)); local d; d=$AAR_DIR/$(printf '%02d' $i)-$(basename "$1" .aar)
    mkdir -p "$d"; unzip -qo "$1" -d "$d"
    [ "${3:-}" = test ] && touch "$d/.test-only"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # exit 11 = nothing to extract (only META-INF inside); "caution: excluded ..." notes are dropped
      out=$(unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>&1) || [ $? -eq 11 ] || { echo "$out" >&2; exit 1; }
    done
    return 0
  }
  while read -r a; do unpack "$a" "$TARGET/classes"; done < <(split "$MAIN_LIST")
  while read -r a; do grep -qF "$a" "$MAIN_LIST" || unpack "$a" "$TARGET/test-classes" test; done < <(split "$TEST_LIST")
  cat "$MAIN_LIST" "$TEST_LIST" > "$STAMP"; touch "$TARGET/classes/.aars"
fi

# ---- 3: aapt ----
S_ARGS=(-S "$RES"); PKGS=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -f "$d/.test-only" ] && continue        # test-only AARs (androidx.test) bring no resources here
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ " ${PKGS[*]} " == *" $p "* ]] || PKGS+=("$p")
  fi
done
A_ARGS=(); [ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")
# Skip aapt when no input changed (names, sizes, times of all inputs): keeps R.java's timestamps,
# so javac does not rebuild everything on every run.
AAPT_STAMP=$TARGET/aapt.stamp
INPUTS=$( { find "$MANIFEST" "$RES" "$ASSETS" -type f -printf '%p %s %T@\n' 2>/dev/null || true; cat "$STAMP"; } | sort | md5sum)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$AAPT_STAMP" ] && [ "$(cat "$AAPT_STAMP")" = "$INPUTS" ]; then
  echo "[android-prepare] resources unchanged, not running aapt"; exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
echo "[android-prepare] aapt: ${#S_ARGS[@]} res args, extra packages: $EXTRA"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"
echo "$INPUTS" > "$AAPT_STAMP"
