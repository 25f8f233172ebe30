-- Data of the database that stands in for the SQL server (H2, MODE=MSSQLServer): the two views
-- that the synchronisations read. The README's start command runs it on each connection.
DROP TABLE IF EXISTS Mobile_Articles_SNDMO;
CREATE TABLE Mobile_Articles_SNDMO (Article VARCHAR(20), Désignation VARCHAR(60), Unité VARCHAR(10), ArticleSérialisé BIT);
INSERT INTO Mobile_Articles_SNDMO VALUES ('PERC18', 'Perceuse sans fil 18 V', 'U', 1), ('VIS440', 'Vis 4x40, boîte de 200', 'BTE', 0), ('CAB315', 'Câble 3G1,5', 'M', 0);
DROP TABLE IF EXISTS Mobile_SYSLIST_SNDMO;
CREATE TABLE Mobile_SYSLIST_SNDMO (FAMILLE VARCHAR(20), CODE VARCHAR(20), DESIGNATION VARCHAR(60), ORDRE INT, COMMENTAIRE VARCHAR(100));
INSERT INTO Mobile_SYSLIST_SNDMO VALUES ('MOTIF', 'ENT', 'Entrée en stock', 1, ''), ('MOTIF', 'SOR', 'Sortie de stock', 2, ''), ('DEPOT', 'PRINC', 'Dépôt principal', 1, 'Dépôt par défaut');
