-- The chat server for runs and tests on this machine (Debian's prosody): the XMPP domain that the
-- app's chat names (chat.example), with direct TLS on the port the app connects to (5333) and
-- plain connections on 5222 for the support desk of the backend stand-in. prosody.sh writes the absolute path of target/prosody in place of @DIR@.
run_as_root = true
pidfile = "@DIR@/prosody.pid"
data_path = "@DIR@/data"
log = { info = "@DIR@/prosody.log" }
certificates = "@DIR@"
modules_enabled = { "roster", "saslauth", "tls", "disco", "ping", "register" }
modules_disabled = { "s2s" }
allow_registration = false
authentication = "internal_hashed"
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
c2s_ports = { 5222 }
c2s_direct_tls_ports = { 5333 }
interfaces = { "127.0.0.1" }
ssl = { key = "@DIR@/chat.example.key", certificate = "@DIR@/chat.example.crt" }

VirtualHost "chat.example"
    ssl = { key = "@DIR@/chat.example.key", certificate = "@DIR@/chat.example.crt" }
