#!/usr/bin/env bash
# Regenerates the flattened dependency block of pom.xml (between <!-- DEPS BEGIN --> and
# <!-- DEPS END -->) from tools/dep-roots.txt. Pins: lines "pin g:a:v"; skips: "skip g:a".
set -euo pipefail
cd "$(dirname "$0")/.."
args=()
while read -r a b; do
  case "$a" in ''|'#'*) ;; pin) args+=(--pin "$b");; skip) args+=(--skip "$b");; *) args+=("$a");; esac
done < tools/dep-roots.txt
python3 tools/flatten_deps.py "${args[@]}" > target-deps.tmp
perl -0777 -i -pe 'BEGIN { local $/; open(my $f, "<", "target-deps.tmp") or die; $b = <$f> }
  s{(<!-- DEPS BEGIN -->\n).*?(\s*<!-- DEPS END -->)}{$1$b$2}s' pom.xml
rm -f target-deps.tmp
