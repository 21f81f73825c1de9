#!/usr/bin/env bash
# The start: builds if needed, starts the stand-ins from stubs/ (cloud back end, MQTT broker, sports
# host, COS storage) and runs MainApplication + MainActivity under Robolectric, writing a PNG of
# each screen it shows to target/screens/. Given a phone number, it logs in with the SMS code the
# back end sends and goes on to the home screen.   usage: tools/start.sh [phone]
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/screens
mvn -B -q test -Dtest=AppStart -Dstart.phone="${1:-}" -Dsurefire.failIfNoSpecifiedTests=false
ls target/screens
