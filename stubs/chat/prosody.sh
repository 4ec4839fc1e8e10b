#!/usr/bin/env bash
# Starts the chat server for runs and tests (Debian's prosody, installed when missing) in
# target/prosody: a self-signed certificate for chat.example, a trust store that holds it
# (target/prosody/truststore.jks, password "changeit"), then prosody with stubs/chat/prosody.cfg.lua.
# "prosody.sh stop" stops it.
set -euo pipefail
cd "$(dirname "$0")/../.."
dir=target/prosody
if [ "${1:-start}" = stop ]; then
  [ -f $dir/prosody.pid ] && kill "$(cat $dir/prosody.pid)" 2>/dev/null || true
  exit 0
fi
if ! command -v prosody >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq prosody
  service prosody stop >/dev/null 2>&1 || true
fi
mkdir -p $dir/data
sed "s#@DIR@#$PWD/$dir#g" stubs/chat/prosody.cfg.lua > $dir/prosody.cfg.lua
if [ ! -f $dir/chat.example.crt ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=chat.example \
    -addext subjectAltName=DNS:chat.example -keyout $dir/chat.example.key -out $dir/chat.example.crt 2>/dev/null
  rm -f $dir/truststore.jks
  keytool -importcert -noprompt -alias chat.example -file $dir/chat.example.crt \
    -keystore $dir/truststore.jks -storepass changeit >/dev/null 2>&1
fi
if [ -f $dir/prosody.pid ] && kill -0 "$(cat $dir/prosody.pid)" 2>/dev/null; then
  exit 0
fi
(cd $dir && nohup prosody -F --config prosody.cfg.lua </dev/null >prosody.out 2>&1 &)
for _ in $(seq 50); do
  if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then exit 0; fi
  sleep 0.2
done
echo "prosody did not start: see $dir/prosody.out" >&2
exit 1
