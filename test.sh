set -e
mvn -q package dependency:copy-dependencies
run() { java -cp 'target/dependency/*:target/test-classes' net.md_5.bungee.BungeeCord "$@"; }
run 'checkip Alex' Admin=127.0.0.2=ip.check Alex=127.0.0.3 | grep 'Alex .*IP-Adresse .*127.0.0.3'
run 'checkip' Admin=127.0.0.2=ip.check | grep 'Benutze'
run 'checkip Bob' Admin=127.0.0.2=ip.check Alex=127.0.0.3 | grep 'nicht Online'
run 'checkip Alex' Alex=127.0.0.3 | grep 'keine Rechte'
run 'checkip Alex' CONSOLE=0.0.0.0=ip.check Alex=127.0.0.3 | grep 127.0.0.3
