-- Esquema y datos de muestra de PregunTango.db, la base que la app copia desde assets.
-- El build la arma con sqlite3. Las letras son textos de muestra escritos para este juego.

CREATE TABLE TBL_TANGOS (
    ID_TANGO INTEGER PRIMARY KEY,
    TITULO TEXT,
    LETRA TEXT
);

CREATE TABLE TBL_ARTISTAS (
    ID_ARTISTA INTEGER PRIMARY KEY,
    NOMBRES TEXT,
    APELLIDOS TEXT,
    FECHA_NACIMIENTO TEXT,
    FECHA_FALLECIMIENTO TEXT,
    LUGAR_NACIMIENTO TEXT,
    SEUDONIMO TEXT
);

CREATE TABLE TBL_TANGOS_ARTISTAS (
    ID_TANGO INTEGER REFERENCES TBL_TANGOS (ID_TANGO),
    ID_ARTISTA INTEGER REFERENCES TBL_ARTISTAS (ID_ARTISTA),
    CARACTER_DE TEXT
);

CREATE TABLE TBL_TANGOS_VERSIONES (
    ID_TANGO INTEGER REFERENCES TBL_TANGOS (ID_TANGO),
    INTERPRETE TEXT,
    CANTA TEXT,
    FORMACION TEXT
);

INSERT INTO TBL_TANGOS (ID_TANGO, TITULO, LETRA) VALUES
(1, 'Malena', 'Canta en la esquina cuando baja la tarde
su voz se enreda con el humo del café
los muchachos del barrio la escuchan callados
y el bandoneón le contesta despacio
guarda en el pecho una pena sin nombre
que nadie supo de dónde llegó
cuando termina se apagan las luces
y queda la calle esperando otra vez'),
(2, 'Volver', 'Llego al barrio después de tantos años
las veredas parecen más angostas
el almacén cambió de dueño y de color
pero la luna sigue sobre el mismo techo
traigo en la valija cartas sin abrir
y un retrato gastado de tanto mirarlo
nadie me espera en la puerta de casa
solo el perro viejo me reconoce'),
(3, 'Pasional', 'Te busco en cada noche de la semana
tus manos me dejaron un fuego encendido
no alcanzan las palabras para decirte
lo mucho que me pesa tu silencio
camino sin rumbo por la avenida
contando los faroles hasta tu ventana
si llegas mañana abriré la puerta
y el tiempo perdido se hará canción'),
(4, 'Tinta roja', 'El muro del fondo era de ladrillo gastado
allí jugábamos con la pelota de trapo
la lámpara de la esquina alumbraba poco
y el carbonero pasaba silbando
la fonda cerraba después de medianoche
mi madre llamaba desde el zaguán
hoy quedan sólo las paredes pintadas
y un recuerdo que no quiere borrarse'),
(5, 'Uno', 'Aprendí a perder antes que a ganar
mis sueños quedaron en una estación
la ciudad me enseñó a desconfiar
del cariño que promete y se aleja
tuve un corazón para regalar
y lo dejé olvidado en un bar
ahora cuento las horas de la noche
mientras el mozo levanta las sillas'),
(6, 'Madreselva', 'La enredadera cubre el portón de la casa
su perfume llega hasta la ventana
allí nos vimos por primera vez
con el sol de la siesta en la cara
los años pasaron como trenes lejanos
y la planta siguió floreciendo
yo cambié de barrio y de costumbres
pero vuelvo a mirarla cada verano');

INSERT INTO TBL_ARTISTAS (ID_ARTISTA, NOMBRES, APELLIDOS, FECHA_NACIMIENTO, FECHA_FALLECIMIENTO, LUGAR_NACIMIENTO, SEUDONIMO) VALUES
(1, 'Lucio', 'Demare', '09/08/1906', '06/03/1974', 'Buenos Aires', NULL),
(2, 'Homero', 'Manzi', '01/11/1907', '03/05/1951', 'Añatuya', NULL),
(3, 'Carlos', 'Gardel', '11/12/1890', '24/06/1935', 'Toulouse', 'El Zorzal Criollo'),
(4, 'Alfredo', 'Le Pera', '04/06/1900', NULL, 'São Paulo', NULL),
(5, 'Jorge', 'Caldara', NULL, NULL, NULL, NULL),
(6, 'Mario', 'Soto', NULL, NULL, NULL, NULL),
(7, 'Sebastián', 'Piana', '26/11/1903', '17/07/1994', 'Buenos Aires', NULL),
(8, 'Cátulo', 'Castillo', '06/08/1906', '19/10/1975', 'Buenos Aires', NULL),
(9, 'Mariano', 'Mores', '18/02/1918', '13/04/2016', 'Buenos Aires', NULL),
(10, 'Enrique Santos', 'Discépolo', '27/03/1901', '23/12/1951', 'Buenos Aires', 'Discepolín'),
(11, 'Francisco', 'Canaro', '26/11/1888', '14/12/1964', 'San José de Mayo', 'Pirincho'),
(12, 'Luis César', 'Amadori', '28/05/1902', '05/06/1977', 'Pescara', NULL),
(13, 'Aníbal', 'Troilo', '11/07/1914', '18/05/1975', 'Buenos Aires', 'Pichuco');

INSERT INTO TBL_TANGOS_ARTISTAS (ID_TANGO, ID_ARTISTA, CARACTER_DE) VALUES
(1, 1, 'compositor'), (1, 2, 'letrista'),
(2, 3, 'compositor'), (2, 4, 'letrista'),
(3, 5, 'compositor'), (3, 6, 'letrista'),
(4, 7, 'compositor'), (4, 8, 'letrista'),
(5, 9, 'compositor'), (5, 10, 'letrista'),
(6, 11, 'compositor'), (6, 12, 'letrista');

INSERT INTO TBL_TANGOS_VERSIONES (ID_TANGO, INTERPRETE, CANTA, FORMACION) VALUES
(1, 'Lucio Demare', 'Juan Carlos Miranda', 'orquesta típica'),
(2, 'Terig Tucci', 'Carlos Gardel', 'orquesta'),
(3, 'Osvaldo Pugliese', 'Alberto Morán', 'orquesta típica'),
(4, 'Aníbal Troilo', 'Francisco Fiorentino', 'orquesta típica');
