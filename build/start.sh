#!/usr/bin/env bash
# Starts the stand-in backend (stubs/java/io/talvaria/standin) and the app under Robolectric: App from the manifest, EntryActivity as a launcher starts it;
# prints the texts on screen and writes target/screenshots/launch.png.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
mvn -B -ntp -q test-compile exec:exec@launch
